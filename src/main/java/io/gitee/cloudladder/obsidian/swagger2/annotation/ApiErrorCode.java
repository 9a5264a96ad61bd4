package io.gitee.cloudladder.obsidian.swagger2.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口错误码注解
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiErrorCode {
    /**
     * 错误码编号
     *
     * @return 错误码编号
     */
    int code();

    /**
     * 错误码描述信息
     *
     * @return 错误码描述信息
     */
    String message();
}
