package app.base;

/**
 * 标记接口没有方法，仅标识
 */
public interface MarkerCallback {
}
