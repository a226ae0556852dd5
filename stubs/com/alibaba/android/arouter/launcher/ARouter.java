// Small working replacement for ARouter (com.alibaba:arouter-api). The served library finds its
// routes by scanning dex files and needs the old support library, so on a JVM host it can neither
// find nor open a route. Only the members this app calls, plus addRoute, with which the app
// registers each route class where it starts.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final ARouter instance = new ARouter();
    private static Application application;
    private final Map<String, Class<?>> routes = new HashMap<>();
    private final Map<String, IProvider> providers = new HashMap<>();

    public static void init(Application app) {
        application = app;
    }

    public static ARouter getInstance() {
        return instance;
    }

    public void addRoute(String path, Class<?> destination) {
        routes.put(path, destination);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /**
     * Starts an Activity (from the application, in a new task) and returns null; returns a new
     * Fragment with the extras as arguments, or the one shared, initialised provider. An unknown
     * path gives null.
     */
    public Object navigation(String path, Bundle extras) {
        Class<?> destination = routes.get(path);
        if (destination == null) {
            return null;
        }
        if (Activity.class.isAssignableFrom(destination)) {
            application.startActivity(new Intent(application, destination).putExtras(extras)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return null;
        }
        try {
            if (IProvider.class.isAssignableFrom(destination)) {
                IProvider provider = providers.get(path);
                if (provider == null) {
                    provider = (IProvider) destination.getDeclaredConstructor().newInstance();
                    provider.init(application);
                    providers.put(path, provider);
                }
                return provider;
            }
            Fragment fragment = (Fragment) destination.getDeclaredConstructor().newInstance();
            fragment.setArguments(extras);
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
