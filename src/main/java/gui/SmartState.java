package gui;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Lombok是一种Java实用工具，可用来帮助开发人员消除Java的冗余，尤其是对于简单的Java对象，主要是通过注解实现。
 * 开发者在开发中只需要使用一些注解就无需再写相应的方法。例如我们平时写JavaBean的getter/setter方法之类的操作，
 * 又或是打印logger等等。
 */

@Data //有效地“连接”了 @ToString、@EqualsAndHashCode、@Getter、@Setter 和 @RequiredArgsConstructor 注释
@AllArgsConstructor
public class SmartState {
    /**
     * 状态
     */
    private long state;
    /**
     * 精疲力尽
     */
    private float exhaustion;
}
