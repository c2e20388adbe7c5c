package app.anim.easing;

/**
 * <pre>
 * 描述
 *     属性动画的开始结束渐变类型
 * </pre>
 */
public class EaseType {
    /**
     * Values passed as easingType to these interpolators; any other value yields 0.
     */
    public static final int TYPE_IN = 0; //缓入
    public static final int TYPE_OUT = 1;  //缓出
    public static final int TYPE_IN_OUT = 2;  //缓入缓出
}
