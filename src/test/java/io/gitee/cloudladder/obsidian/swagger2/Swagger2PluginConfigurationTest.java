/*
 * Boots the example application, plus a controller only these tests need, behind MockMvc, fetches
 * the generated Swagger 2 document, and checks with JSON paths the vendor extensions x-sort,
 * x-guide-image, x-error-code and x-response-example on single operations. Each test starts from
 * docs(), which asserts HTTP 200 before any JSON check runs. EdgeCaseController adds two cases:
 * both error-code annotation forms on one method, and a generator class with no no-argument
 * constructor.
 */
package io.gitee.cloudladder.obsidian.swagger2;

import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiErrorCode;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiErrorCodes;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiResponseExample;
import io.gitee.cloudladder.obsidian.swagger2.example.ResponseExampleGenerator;
import io.gitee.cloudladder.obsidian.swagger2.sample.ExampleApplication;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.hamcrest.Matchers.allOf;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasKey;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

/**
 * Reads /v2/api-docs of the example application, with a few extra operations of its own.
 */
@SpringBootTest(classes = {ExampleApplication.class, Swagger2PluginConfigurationTest.EdgeCaseController.class})
@AutoConfigureMockMvc
class Swagger2PluginConfigurationTest {
    // Bracket notation is needed because the path keys contain slashes and braces; each constant
    // points at one operation object, so tests append an extension key to it.
    private static final String GET_ORDER = "$.paths['/orders/{id}'].get";
    private static final String DELETE_ORDER = "$.paths['/orders/{id}'].delete";
    private static final String PING = "$.paths['/ping'].get";

    @Autowired
    private MockMvc mockMvc;

    // Each call sends a new request and returns the ResultActions, so callers chain their own
    // andExpect checks after the status check.
    private ResultActions docs() throws Exception {
        return mockMvc.perform(get("/v2/api-docs")).andExpect(status().isOk());
    }

    @Test
    void importRegistersAllFourPluginsSideBySide() throws Exception {
        // hasKey checks only that each key is present; allOf requires all four on the same
        // operation, and the other tests check the values.
        docs().andExpect(jsonPath(GET_ORDER).value(allOf(hasKey("x-sort"), hasKey("x-guide-image"),
                hasKey("x-error-code"), hasKey("x-response-example"))));
    }

    @Test
    void errorCodesComeFromTheContainerFirstThenTheSingleAnnotation() throws Exception {
        // Map equality ignores entry order, and codes appear as string keys such as "1001". On
        // /edge/both-codes only 2001 is expected, so the container's codes are kept and the single
        // 2002 is dropped. An operation with no annotation gets no x-error-code key at all, not an
        // empty map.
        docs().andExpect(jsonPath(GET_ORDER + "['x-error-code']").value(
                        equalTo(Map.of("1001", "order not found", "1002", "order closed"))))
                .andExpect(jsonPath(DELETE_ORDER + "['x-error-code']").value(equalTo(Map.of("1003", "order already shipped"))))
                .andExpect(jsonPath("$.paths['/edge/both-codes'].get['x-error-code']").value(
                        equalTo(Map.of("2001", "from the container"))))
                .andExpect(jsonPath(PING + "['x-error-code']").doesNotExist());
    }

    @Test
    void guideImageIsTheValueUnchanged() throws Exception {
        docs().andExpect(jsonPath(GET_ORDER + "['x-guide-image']").value("/images/order-guide.png"))
                .andExpect(jsonPath(PING + "['x-guide-image']").doesNotExist());
    }

    @Test
    void sortIsTheValueOrMaxValueWithoutTheAnnotation() throws Exception {
        // The sort value is a string: "1" for @ApiOperationSort(1), and without the annotation
        // "2147483647", which is Integer.MAX_VALUE.
        docs().andExpect(jsonPath(GET_ORDER + "['x-sort']").value("1"))
                .andExpect(jsonPath(PING + "['x-sort']").value("2147483647"));
    }

    @Test
    void responseExampleIsTheGeneratedValueAsPrettyJson() throws Exception {
        // The generated Order is expected as JSON with a newline after the brace and a tab before
        // each field. A bare @ApiResponseExample gives a quoted default text. For the broken
        // generator, the operation is still documented (its operationId exists) but the extension
        // is left out, so a failed instantiation does not stop document generation.
        docs().andExpect(jsonPath(GET_ORDER + "['x-response-example']").value("{\n\t\"id\":42,\n\t\"status\":\"PAID\"\n}"))
                .andExpect(jsonPath(DELETE_ORDER + "['x-response-example']").value("\"This is a example of response\""))
                .andExpect(jsonPath("$.paths['/edge/broken-example'].get.operationId").exists())
                .andExpect(jsonPath("$.paths['/edge/broken-example'].get['x-response-example']").doesNotExist());
    }

    /**
     * Cases only the tests need.
     */
    @RestController
    static class EdgeCaseController {
        @GetMapping("/edge/both-codes")
        @ApiErrorCodes(@ApiErrorCode(code = 2001, message = "from the container"))
        @ApiErrorCode(code = 2002, message = "single")
        public String bothCodes() {
            return "both";
        }

        /**
         * Points at a generator that cannot be built without arguments, to exercise the failure
         * path.
         */
        @GetMapping("/edge/broken-example")
        @ApiResponseExample(NoDefaultConstructorGenerator.class)
        public String brokenExample() {
            return "broken";
        }
    }

    /**
     * Cannot be instantiated reflectively: it has no no-argument constructor.
     */
    static class NoDefaultConstructorGenerator implements ResponseExampleGenerator<String> {
        private final String text;

        NoDefaultConstructorGenerator(String text) {
            this.text = text;
        }

        @Override
        public String generate() {
            return text;
        }
    }
}
