package app.base.common.flow;

/**
 * One step of the start-up flow as its handler sees it; the handler moves the flow on through
 * FlowNode.proceed().
 */
public interface FlowStep {
}
