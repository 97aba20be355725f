/*
 * Runs a chain of FlowNodes stored by key: start() runs key 0 and each node's proceed() asks for
 * key + 1, so keys must be consecutive and a gap ends the flow.
 */
package app.base.common.flow;

import android.util.SparseArray;

/**
 * Runs the flow's nodes by key, starting with key 0; each node runs the next through proceed().
 */
public class FlowController {

    public final SparseArray<FlowNode> nodes;

    public FlowController(SparseArray<FlowNode> nodes) {
        this.nodes = nodes;
    }

    public void start() {
        run(0);
    }

    /**
     * A missing key ends the flow.
     */
    public void run(int key) {
        FlowNode node = nodes.get(key);
        if (node == null) {
            return;
        }
        // Set before handle() so the handler's proceed() can reach this controller.
        node.controller = this;
        node.handler.handle(node);
    }
}
