/*
 * Attaches a JSON sample response to each documented operation whose handler method carries the
 * response-example annotation. The annotation names a generator class, and a new instance is
 * created reflectively on every call. Its generate result is serialized with fastjson's pretty
 * format, and that text becomes the x-response-example vendor extension.
 */
package io.gitee.cloudladder.obsidian.swagger2.plugin;

import com.alibaba.fastjson.JSON;

import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiResponseExample;
import io.gitee.cloudladder.obsidian.swagger2.example.ResponseExampleGenerator;

import java.util.Arrays;
import java.util.Objects;

import org.springframework.core.annotation.Order;

import springfox.documentation.service.StringVendorExtension;
import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spi.service.OperationBuilderPlugin;
import springfox.documentation.spi.service.contexts.OperationContext;
import springfox.documentation.swagger.common.SwaggerPluginSupport;

@Order(SwaggerPluginSupport.SWAGGER_PLUGIN_ORDER)
public class ApiResponseExampleBuilderPlugin implements OperationBuilderPlugin {


    @Override
    public void apply(OperationContext operationContext) {
        ApiResponseExample apiResponseExample = operationContext.getHandlerMethod().getMethodAnnotation(ApiResponseExample.class);
        if (Objects.nonNull(apiResponseExample)) {
            try {
                @SuppressWarnings("unchecked")
                ResponseExampleGenerator<Object> generator = apiResponseExample.value().newInstance();
                operationContext.operationBuilder().extensions(Arrays.asList(new StringVendorExtension("x-response-example", JSON.toJSONString(generator.generate(), true))));
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean supports(DocumentationType documentationType) {
        return true;
    }
}
