/*
 * Starts a Spring Boot application with springfox enabled and the plug-in configuration imported,
 * so the document it serves carries the plug-ins' extensions. The test boots this class through
 * SpringBootTest.
 */
package io.gitee.cloudladder.obsidian.swagger2.sample;

import io.gitee.cloudladder.obsidian.swagger2.Swagger2PluginConfiguration;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;

import springfox.documentation.spi.DocumentationType;
import springfox.documentation.spring.web.plugins.Docket;
import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * Example host application: runs springfox and imports the plug-ins, serving /v2/api-docs.
 */
@SpringBootApplication
@EnableSwagger2
@Import(Swagger2PluginConfiguration.class)
public class ExampleApplication {
    @Bean
    public Docket docket() {
        // A Docket with no further selection, declaring the Swagger 2 document type that
        // /v2/api-docs serves.
        return new Docket(DocumentationType.SWAGGER_2);
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }
}
