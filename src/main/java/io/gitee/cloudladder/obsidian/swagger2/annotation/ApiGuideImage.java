package io.gitee.cloudladder.obsidian.swagger2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 图片注解
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiGuideImage {
    /**
     * 图片地址
     *
     * @return 图片地址
     */
    String value();
}
