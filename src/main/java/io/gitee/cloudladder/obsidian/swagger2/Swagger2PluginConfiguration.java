/*
 * Registers the four operation plugins as Spring beans when a context loads this class. Each one
 * reads annotations on a handler method and writes springfox vendor extensions onto that method's
 * documented operation.
 */
package io.gitee.cloudladder.obsidian.swagger2;

import io.gitee.cloudladder.obsidian.swagger2.plugin.ApiErrorCodeBuilderPlugin;
import io.gitee.cloudladder.obsidian.swagger2.plugin.ApiGuideImageBuilderPlugin;
import io.gitee.cloudladder.obsidian.swagger2.plugin.ApiOperationSortBuilderPlugin;
import io.gitee.cloudladder.obsidian.swagger2.plugin.ApiResponseExampleBuilderPlugin;

import org.springframework.context.annotation.Import;

/**
 * settings for spring fox
 */
@Import({
        ApiGuideImageBuilderPlugin.class,
        ApiOperationSortBuilderPlugin.class,
        ApiErrorCodeBuilderPlugin.class,
        ApiResponseExampleBuilderPlugin.class
})
public class Swagger2PluginConfiguration {

}
