// Stand-in for Realm Java's @PrimaryKey (its native core can't load on a desktop JVM): marks the key field the in-memory store upserts by.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The field whose value identifies a stored object; kept at run time so the store can find it by reflection. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
