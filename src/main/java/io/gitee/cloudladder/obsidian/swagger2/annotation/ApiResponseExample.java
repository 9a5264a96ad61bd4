/*
 * Names the generator class whose output becomes a method's response example. The plugin
 * instantiates the class reflectively, so it needs an accessible no-argument constructor. The
 * raw-type warning comes from the generic interface.
 */
package io.gitee.cloudladder.obsidian.swagger2.annotation;

import io.gitee.cloudladder.obsidian.swagger2.example.DefaultResponseExampleGenerator;
import io.gitee.cloudladder.obsidian.swagger2.example.ResponseExampleGenerator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 返回结果示例
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiResponseExample {
    @SuppressWarnings("rawtypes")
    Class<? extends ResponseExampleGenerator> value() default DefaultResponseExampleGenerator.class;
}
