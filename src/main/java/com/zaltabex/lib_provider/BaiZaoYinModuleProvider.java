/*
 * Declares a playback contract over BaiZaoYinInfoEntity items, obtainable through ARouter as an
 * IProvider: callers play, pause, resume and step through entries, query the current one, and
 * receive playback events through PlayListener callbacks they register.
 */
package com.zaltabex.lib_provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zaltabex.lib_data.entity.baizaoyin.BaiZaoYinInfoEntity;

public interface BaiZaoYinModuleProvider extends IProvider {



    void play(BaiZaoYinInfoEntity baiZaoYinInfoEntity);

    void pause();

    void resumePlay();

    boolean isPlaying();

    BaiZaoYinInfoEntity playNextMusic();

    BaiZaoYinInfoEntity playUpMusic();


    BaiZaoYinInfoEntity getFirstMusic();

    BaiZaoYinInfoEntity getLastPlay();

    /**
     * Listeners added here are detached with removeRegisterListener.
     */
    void addRegisterListener(PlayListener listener);

    boolean checkFileExits(String musicFilePath);

    BaiZaoYinInfoEntity getCurrentPlayInfo();

    void removeRegisterListener(PlayListener cb);

    /**
     * Callbacks for playback events; progress carries two long values, the position and the total.
     */
    public interface PlayListener {

        public void playSuccess(BaiZaoYinInfoEntity baiZaoYinInfoEntity);

        public void progress(long progress, long total);

        public void playError();

        public void playComplete();

        public void playPause();

        public void playResume();

    }

}
