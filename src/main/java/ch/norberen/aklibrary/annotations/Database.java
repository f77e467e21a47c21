package ch.norberen.aklibrary.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Column options of a public field of an AkDatabasePojo: left out of the table, or indexed
 * (with extra columns, unique or not).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Database {
    boolean ignore() default false;

    boolean index() default false;

    String[] indexAdditionalCols() default {};

    boolean unique() default false;
}
