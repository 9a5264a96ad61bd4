/*
 * Method annotation whose int becomes the x-sort vendor extension. Unannotated methods get
 * Integer.MAX_VALUE instead.
 */
package io.gitee.cloudladder.obsidian.swagger2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 对Api进行排序
 * <p>
 * 数值越小位置越靠前
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiOperationSort {
    int value();
}
