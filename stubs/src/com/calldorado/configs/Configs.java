// Stand-in for the Calldorado SDK's stored config: the server part (stored settings, change list),
// the settings and change-list ids, and the call-window (WIC) placement.
package com.calldorado.configs;

import unnamed.ServerSettings;

public class Configs {

    private final Server server = new Server();
    private final Ids ids = new Ids();
    private final Wic wic = new Wic();

    public Server DjU() {
        return server;
    }

    public Ids u7X() {
        return ids;
    }

    public Wic yFE() {
        return wic;
    }

    public static class Server {
        public ServerSettings settings;
        public ChangeList changeList;

        public ServerSettings IoZ() {
            return settings;
        }

        public ChangeList GDK() {
            return changeList;
        }
    }

    public static class ChangeList {
        public int id;

        public ChangeList(int id) {
            this.id = id;
        }

        public int GDK() {
            return id;
        }
    }

    public static class Ids {
        public int serverSettingsId;
        public int clientSettingsId;
        public int clientChangeListId;

        public int ZxW() {
            return serverSettingsId;
        }

        public int gkD() {
            return clientSettingsId;
        }

        public int qxQ() {
            return clientChangeListId;
        }
    }

    public static class Wic {
        public boolean lastLocationSetFromWic;
        public boolean firstWic = true;
        public int storedY;

        public boolean FRg() {
            return lastLocationSetFromWic;
        }

        public boolean vK_() {
            return firstWic;
        }

        public int Ubh() {
            return storedY;
        }
    }
}
