package io.gitee.cloudladder.obsidian.swagger2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口错误码集合
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiErrorCodes {
    /**
     * 错误码集合
     *
     * @return 错误码集合
     */
    ApiErrorCode[] value();
}
