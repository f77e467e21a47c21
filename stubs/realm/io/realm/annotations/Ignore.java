// Stand-in for Realm Java's @Ignore (its native core can't load on a desktop JVM): marks fields the in-memory store does not persist.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A field that is neither stored nor copied; kept at run time so the store can skip it by reflection. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
