/*
 * Produces a sample response object that the plugin serializes to JSON.
 */
package io.gitee.cloudladder.obsidian.swagger2.example;

public interface ResponseExampleGenerator<T> {
    T generate();
}
