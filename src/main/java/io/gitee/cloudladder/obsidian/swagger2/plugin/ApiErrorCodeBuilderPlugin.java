/*
 * Turns the error-code annotations on a handler method into an x-error-code vendor extension on
 * its documented operation. The extension holds one string property per code, keyed by the code's
 * decimal text. The container annotation is checked first, and the single annotation is read only
 * when the container is absent.
 */
package io.gitee.cloudladder.obsidian.swagger2.plugin;

import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiErrorCode;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiErrorCodes;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.core.annotation.Order;

import springfox.documentation.service.ObjectVendorExtension;
import springfox.documentation.service.StringVendorExtension;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.OperationBuilderPlugin;
import springfox.documentation.spi.service.contexts.OperationContext;
import springfox.documentation.swagger.common.SwaggerPluginSupport;

@Order(SwaggerPluginSupport.SWAGGER_PLUGIN_ORDER)
public class ApiErrorCodeBuilderPlugin implements OperationBuilderPlugin {
    @Override
    public void apply(OperationContext operationContext) {
        ApiErrorCodes apiErrorCodes = operationContext.getHandlerMethod().getMethodAnnotation(ApiErrorCodes.class);
        // Created before the branch so both paths fill the same object. It is attached only inside
        // them, so a method with neither annotation gets no extension.
        ObjectVendorExtension objectVendorExtension = new ObjectVendorExtension("x-error-code");
        if (Objects.nonNull(apiErrorCodes)) {
            // An empty array still attaches the extension, with no properties.
            for (ApiErrorCode code : apiErrorCodes.value()) {
                objectVendorExtension.addProperty(new StringVendorExtension(String.valueOf(code.code()), code.message()));
            }
            operationContext.operationBuilder().extensions(Arrays.asList(objectVendorExtension));
        } else {
            ApiErrorCode apiErrorCode = operationContext.getHandlerMethod().getMethodAnnotation(ApiErrorCode.class);
            if (Objects.nonNull(apiErrorCode)) {
                // Example: code 404 with message "not found" gives the property "404" with the
                // value "not found".
                objectVendorExtension.addProperty(new StringVendorExtension(String.valueOf(apiErrorCode.code()), apiErrorCode.message()));
                operationContext.operationBuilder().extensions(Arrays.asList(objectVendorExtension));
            }
        }
    }

    @Override
    public boolean supports(DocumentationType documentationType) {
        return true;
    }
}
