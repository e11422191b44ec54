/*
 * Runtime-retained marker naming the JSON key for a field; toJSONString and parseJSONToObject read
 * it by reflection, from fields only.
 */
package net.daum.android.dictionary.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.FIELD })
public @interface JsonAlias {
    String value();
}
