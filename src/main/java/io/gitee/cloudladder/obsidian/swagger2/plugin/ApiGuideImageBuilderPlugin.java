/*
 * Copies the string of the image annotation on a handler method into an x-guide-image vendor
 * extension on the documented operation. Methods without the annotation are left unchanged.
 */
package io.gitee.cloudladder.obsidian.swagger2.plugin;

import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiGuideImage;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.core.annotation.Order;

import springfox.documentation.service.StringVendorExtension;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.OperationBuilderPlugin;
import springfox.documentation.spi.service.contexts.OperationContext;
import springfox.documentation.swagger.common.SwaggerPluginSupport;

@Order(SwaggerPluginSupport.SWAGGER_PLUGIN_ORDER)
public class ApiGuideImageBuilderPlugin implements OperationBuilderPlugin {


    @Override
    public void apply(OperationContext operationContext) {
        ApiGuideImage apiGuideImage = operationContext.getHandlerMethod().getMethodAnnotation(ApiGuideImage.class);
        // The value is passed through as given, with no check that it is non-empty.
        if (Objects.nonNull(apiGuideImage)) {
            operationContext.operationBuilder().extensions(Arrays.asList(new StringVendorExtension("x-guide-image", apiGuideImage.value())));
        }
    }

    @Override
    public boolean supports(DocumentationType documentationType) {
        // Returning true applies this plugin for every documentation type.
        return true;
    }
}
