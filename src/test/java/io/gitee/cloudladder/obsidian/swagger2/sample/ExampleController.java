/*
 * Declares the endpoints that the tests read back from /v2/api-docs, each using the annotations a
 * different way. getOrder stacks a sort value, a guide image, a container of two error codes and a
 * generator class. deleteOrder uses one error code directly and a response example with no
 * generator. ping has no annotations, giving the baseline with no extensions and the default sort.
 */
package io.gitee.cloudladder.obsidian.swagger2.sample;

import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiErrorCode;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiErrorCodes;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiGuideImage;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiOperationSort;
import io.gitee.cloudladder.obsidian.swagger2.annotation.ApiResponseExample;
import io.gitee.cloudladder.obsidian.swagger2.example.ResponseExampleGenerator;

import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example operations, one for each way the annotations are used.
 */
@RestController
public class ExampleController {
    @GetMapping("/orders/{id}")
    @ApiOperationSort(1)
    @ApiGuideImage("/images/order-guide.png")
    @ApiErrorCodes({
            // These codes appear in x-error-code as the string keys "1001" and "1002" with their
            // messages.
            @ApiErrorCode(code = 1001, message = "order not found"),
            @ApiErrorCode(code = 1002, message = "order closed")
    })
    @ApiResponseExample(OrderExampleGenerator.class)
    public Order getOrder(@PathVariable long id) {
        return new Order(id, "PAID");
    }

    @DeleteMapping("/orders/{id}")
    @ApiErrorCode(code = 1003, message = "order already shipped")
    @ApiResponseExample
    public String deleteOrder(@PathVariable long id) {
        return "deleted";
    }

    @GetMapping("/ping")
    public String ping() {
        return "pong";
    }

    /**
     * An order, as the example operations return it.
     */
    public static class Order {
        private final long id;
        private final String status;

        public Order(long id, String status) {
            this.id = id;
            this.status = status;
        }

        /**
         * The getters supply the JSON property names id and status that appear in the rendered
         * example.
         */
        public long getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Builds the example shown for getOrder.
     */
    public static class OrderExampleGenerator implements ResponseExampleGenerator<Order> {
        @Override
        public Order generate() {
            // The fixed values 42 and "PAID" are what the test expects in the pretty-printed
            // x-response-example.
            return new Order(42, "PAID");
        }
    }
}
