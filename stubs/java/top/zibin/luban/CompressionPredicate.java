/*
 * Stand-in for Luban (top.zibin:Luban, not served by any registry): which paths are compressed.
 */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
