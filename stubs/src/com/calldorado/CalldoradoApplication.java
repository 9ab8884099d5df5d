// Stand-in for the Calldorado SDK's internal application object: one per application context,
// holding the SDK config and the client id.
package com.calldorado;

import android.content.Context;

import com.calldorado.configs.Configs;

public class CalldoradoApplication {

    private static CalldoradoApplication instance;

    private final Context context;
    private final Configs configs = new Configs();
    public String clientId = "";

    private CalldoradoApplication(Context context) {
        this.context = context;
    }

    public static CalldoradoApplication eGh(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new CalldoradoApplication(app);
        }
        return instance;
    }

    public Configs Hom() {
        return configs;
    }

    public String GDK() {
        return clientId;
    }
}
