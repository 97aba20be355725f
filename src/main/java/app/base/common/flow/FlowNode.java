/*
 * One node of a FlowController chain: the controller stores itself in the node before calling the
 * handler, and proceed() hands control back to run key + 1.
 */
package app.base.common.flow;

/**
 * A keyed step of the start-up flow. proceed() runs the node with the next key; a handler that
 * never calls it stops the flow at this node.
 */
public class FlowNode implements FlowStep {

    public final int key;
    public final Handler handler;
    /**
     * Set by the controller when it runs this node.
     */
    public FlowController controller;

    public FlowNode(int key, Handler handler) {
        this.key = key;
        this.handler = handler;
    }

    public void proceed() {
        // Before a controller has run this node, proceed() does nothing.
        if (controller != null) {
            controller.run(key + 1);
        }
    }

    public interface Handler {
        void handle(FlowStep step);
    }
}
