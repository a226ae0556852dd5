/*
 * Builds the WAV and PNG bodies once in start, then binds an HttpServer to the loopback address
 * whose single root handler picks a body by path prefix and suffix and answers with those same
 * bytes or a bodiless 404. wav writes a 44-byte RIFF header before its samples, and png wraps
 * deflated grey rows in IHDR, IDAT and IEND chunks, each followed by its CRC-32.
 */
package soundserver;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the white-noise sound server (not part of this repo). Serves, on 127.0.0.1, a
 * small generated WAV tone for any /audio/*.wav and a plain grey PNG for any /cover/*.png: the
 * paths of src/main/assets/baizaoyin_audio.json under R.string.baizaoyin_server_url. Anything
 * else is 404.
 * Run: java stubs/soundserver/SoundServer.java [port]   (default 18730)
 */
public class SoundServer {
    public static final int PORT = 18730;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Sound server stand-in on http://127.0.0.1:" + port + "/");
    }

    public static HttpServer start(int port) throws IOException {
        byte[] wav = wav();
        byte[] png = png();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            if (path.startsWith("/audio/") && path.endsWith(".wav")) {
                body = wav;
                exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            } else if (path.startsWith("/cover/") && path.endsWith(".png")) {
                body = png;
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    /** Half a second of a 440 Hz tone, 8 kHz 8-bit mono PCM. */
    static byte[] wav() {
        int rate = 8000;
        int samples = rate / 2;
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            b.put((byte) (128 + 60 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return b.array();
    }

    /** A 48x48 solid grey PNG. */
    static byte[] png() throws IOException {
        int n = 48;
        byte[] raw = new byte[n * (1 + n * 3)];
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n * 3; x++) {
                raw[y * (1 + n * 3) + 1 + x] = (byte) 0x90;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(n).putInt(n).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes());
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
