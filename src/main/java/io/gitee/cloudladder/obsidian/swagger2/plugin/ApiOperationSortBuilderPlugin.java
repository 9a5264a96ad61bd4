/*
 * Gives every documented operation an x-sort vendor extension that holds its sort number as text.
 * The number comes from the method's sort annotation when the annotation is present.
 */
package io.gitee.cloudladder.obsidian.swagger2.plugin;

import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiOperationSort;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.core.annotation.Order;

import springfox.documentation.service.StringVendorExtension;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.OperationBuilderPlugin;
import springfox.documentation.spi.service.contexts.OperationContext;
import springfox.documentation.swagger.common.SwaggerPluginSupport;

@Order(SwaggerPluginSupport.SWAGGER_PLUGIN_ORDER)
public class ApiOperationSortBuilderPlugin implements OperationBuilderPlugin {


    @Override
    public void apply(OperationContext operationContext) {
        // This is the default for unannotated methods, so they carry the largest int and rank no
        // earlier than any annotated value under smaller-first ordering.
        int sort = Integer.MAX_VALUE;
        ApiOperationSort apiOperationSort = operationContext.getHandlerMethod().getMethodAnnotation(ApiOperationSort.class);
        if (Objects.nonNull(apiOperationSort)) {
            sort = apiOperationSort.value();
        }
        // Example: @ApiOperationSort(3) yields "3", and a method with no annotation yields
        // "2147483647".
        operationContext.operationBuilder().extensions(Arrays.asList(new StringVendorExtension("x-sort", String.valueOf(sort))));
    }

    @Override
    public boolean supports(DocumentationType documentationType) {
        return true;
    }
}
