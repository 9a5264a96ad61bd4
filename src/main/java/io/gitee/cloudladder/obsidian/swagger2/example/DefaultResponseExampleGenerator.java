/*
 * Fallback response example: a fixed sentence, which the plugin serializes to JSON.
 */
package io.gitee.cloudladder.obsidian.swagger2.example;

public class DefaultResponseExampleGenerator implements ResponseExampleGenerator<String> {
    @Override
    public String generate() {
        return "This is a example of response";
    }
}
