/*
 * Holds child builders, a condition returning an Integer, one returning an ElementBuilder, and the
 * last builder and index it kept; Lombok generates accessors, equality that includes superclass
 * fields, and a five-argument constructor.
 */
package gui;

import java.util.Arrays;
import java.util.concurrent.Callable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
public class LogicElement extends TabBase {
    ElementBuilder[] logicChildren;
    Callable<Integer> condition;
    Callable<ElementBuilder> conditionWithBuilder;
    ElementBuilder lastBuilder = null;
    int lastConditionIndex = -1;
    /**
     * Only the kept builder is dropped; lastConditionIndex keeps its value.
     */
    public void clear(){
        lastBuilder = null;
    }

    public LogicElement() {}

    @Override
    public String toString() {
        // deepToString prints each child builder, not the array's identity hash.
        return "LogicBuilder.LogicElement(logicChildren=" + Arrays.deepToString(getLogicChildren())
                + ", condition=" + getCondition()
                + ", conditionWithBuilder=" + getConditionWithBuilder()
                + ", lastBuilder=" + getLastBuilder()
                + ", lastConditionIndex=" + getLastConditionIndex() + ")";
    }
}
