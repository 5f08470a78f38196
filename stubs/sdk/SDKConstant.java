// Stand-in for the maker's task-scene SDK constants (not public).
package sdk;

public final class SDKConstant {
    public static final int SCENE_TASK = 1;
}
