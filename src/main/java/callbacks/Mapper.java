package callbacks;

/**
 * Turns one untyped value into another; input and output are plain Objects.
 */
public interface Mapper extends u9.Callback {
    Object map(Object obj);
}
