// Stand-in for Realm Java's RealmConfiguration (its native core can't load on a desktop JVM): carries no settings, the in-memory store is one per process.
package io.realm;

/** A Realm configuration. Only the builder's no-argument form is provided. */
public class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration.");
            }
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
