// Stand-in for the union–PC bridge's annotation: marks a method that the union side calls on the PC side.
package com.duowan.mobile.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Union2PC {
}
