package log;

/**
 * Logger Error Strategy
 *
 */
public enum ErrorStrategy {

    /**
     * OnErrorDiscard 出现错误时，舍弃该次输出
     */
        OnErrorDiscard,

    /**
     * OnErrorRecover 出现错误时，尝试恢复后输出
     */
        OnErrorRecover

}
