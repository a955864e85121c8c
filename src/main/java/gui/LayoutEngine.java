/*
 * Arranges trees of GUI entities by writing positions, and sometimes sizes, into their Widget
 * components. layout picks a flow pass that stacks children along one axis when an entity has both
 * Layout and Widget, and otherwise a plain pass that places each child against its parent's box.
 * When the entity also has Grid and Widget, a grid pass then places the same children in rows and
 * columns. Every pass recurses through layout, so a subtree is arranged depth-first, and the delta
 * value is only passed down that recursion and never read. drawDisabled separately paints a veil
 * over a widget.
 */
package gui;

import java.util.ArrayList;

import org.joml.Vector3d;
import org.joml.Vector3f;

/**
 * Has no fields, so one instance can lay out any number of trees, and every result lives in the
 * entities' components.
 */
public class LayoutEngine {

    /**
     * Entry point for a subtree. The flow and plain passes recurse into the children, and a grid
     * pass may follow on the same children.
     */
    public void layout(Entity entity, float delta) {
        Layout layout = entity.getComponent(Layout.class);
        Widget widget = entity.getComponent(Widget.class);
        
        if (layout != null && widget != null) {
            layoutFlow(widget, entity, layout, delta);
            entity.setChildrenEnabled(false);
        } else {
            layoutChildren(entity, delta);
        }

        // Runs after the flow or plain pass, so its positions replace theirs for the same
        // children, and it lays out each visible child a second time.
        Grid grid = entity.getComponent(Grid.class);
        if (grid != null && widget != null) {
            layoutGrid(widget, entity.getChildren(), grid, delta);
        }
    }

    /**
     * Every cell is sized to the largest visible child, scale included, so all cells share one
     * width and one height.
     */
    private void layoutGrid(Widget containerWidget, ArrayList<Entity> children, Grid grid, float delta) {
        float padding = grid.getInset();
        float spacing = grid.getSpacing();
        int visibleRows = grid.getRows();
        int numColumns = grid.getColumns();

        ArrayList<Entity> visibleChildren = new ArrayList<>();
        float maxChildWidth = 0;
        float maxChildHeight = 0;
        for (Entity child : children) {
            // Children hidden through their Scale component are skipped and keep their old
            // positions, and they take no cell or row.
            if (child.hasComponent(Scale.class) && 
                child.getComponent(Scale.class).isHidden()) {
                child.setHidden(true);
                child.setVisible(false);
                continue;
            }
            child.setVisible(true);
            visibleChildren.add(child);
            Widget childWidget = child.getComponent(Widget.class);
            float childWidth = childWidget.getScaledWidth() * childWidget.getScale();
            float childHeight = childWidget.getScaledHeight() * childWidget.getScale();
            maxChildWidth = Math.max(maxChildWidth, childWidth);
            maxChildHeight = Math.max(maxChildHeight, childHeight);
        }

        // For example, 7 visible children in 3 columns need 3 rows. The column count must be
        // positive whenever a child is visible, or i / numColumns below would throw.
        int totalRows = (int)Math.ceil((double)visibleChildren.size() / numColumns);
        boolean requiresScrolling = totalRows > visibleRows;
        // size to fit configured rows & columns
        float gridWidth = ((numColumns * (maxChildWidth + spacing) - spacing) + (padding * 2));
        // The grid is sized from the rows that fit. With 3 columns, cells 40 wide, spacing 5 and
        // padding 4, the width is 3*45 - 5 + 8 = 138. With no visible children the height becomes
        // 2*padding - spacing.
        float gridHeight = ((Math.min(visibleRows, totalRows) * (maxChildHeight + spacing) - spacing) + (padding * 2));
    
        // Only the position is snapped, and the computed size is used as is.
        if (grid.isScaledArea()) {
            containerWidget.setBounds(
                Dimens.snap(containerWidget.getX()),
                Dimens.snap(containerWidget.getY()),
                gridWidth, // width
                gridHeight // height
            );
        }

        // Stays 0 unless scrolling is enabled and the rows overflow the configured row count.
        float scrollOffset = 0;
        // The offset is the overflow height times the scroll progress. With 5 rows, 3 visible, cells
        // 20 high, spacing 5 and no scroll gap, (5*25-5) - 3*25 = 45, so a factor of 0.5 scrolls
        // by 22.5.
        if (grid.isScrollEnabled() && requiresScrolling) {
            scrollOffset = (
                (totalRows * (maxChildHeight + spacing) - spacing - grid.getScrollGap()) -
                ((Math.min(visibleRows, totalRows)) * (maxChildHeight + spacing))
            ) * grid.getScrollProgress();
        }

        float startX = containerWidget.getX() + padding;
        float startY = containerWidget.getY() + padding;
        for (int i = 0; i < visibleChildren.size(); i++) {
            Entity child = visibleChildren.get(i);
            Widget childWidget = child.getComponent(Widget.class);
            
            // Cells fill row by row. With 3 columns, child 4 lands in row 1, column 1.
            int row = i / numColumns;
            int column = i % numColumns;

            float posX = startX + column * (maxChildWidth + spacing);
            float posY = startY + row * (maxChildHeight + spacing) - scrollOffset;
    
            // A child is hidden once its cell lies wholly above the container's top or starts at
            // or below its bottom. With the container at y 100 and cells 20 high, a cell at posY
            // 80 ends at 100 and so is hidden.
            childWidget.setPosition(posX, posY);
            // hide children scrolled outside the container
            child.setHidden(posY + maxChildHeight <= containerWidget.getY() || posY >= containerWidget.getMaxY());

            // lay out the child's own subtree
            layout(child, delta);
            child.setChildrenEnabled(false);
        }
    }
    
    /**
     * Reports whether child c lies outside parent p, or whether gap passes the child's far edge on
     * the chosen axis. Despite their names, the width and height variables hold far-edge
     * coordinates, not sizes.
     */
    private boolean isOutside(Widget p, Widget c, float gap, boolean horizontal)
    {
        float paddingX = p.getX();
        float paddingY = p.getY();
        float containerWidth = paddingX + p.getScaledWidth();
        float containerHeight = paddingY + p.getScaledHeight();

        float childX = c.getX();
        float childY = c.getY();
        float childWidth = childX + c.getScaledWidth();
        float childHeight = childY + c.getScaledHeight();
    
        if (horizontal)
        {
            // Compares gap with the child's right or bottom coordinate. For example, a child at x
            // 10 that is 20 wide is outside for any gap above 30.
            if (gap > childWidth) return true;
        }
        else
        {
            if (gap > childHeight) return true;
        }

        // True when the two boxes do not overlap. Touching edges still count as inside, because
        // the comparisons are strict.
        return (
            childWidth < paddingX ||
            childX > containerWidth ||
            childHeight < paddingY ||
            childY > containerHeight
        );
    }

    /**
     * Places each child against its parent's box through the child's Alignment. Without one, the
     * child sits at the parent's top-left corner.
     */
    public void layoutChildren(Entity entity, float delta) {
        Widget containerWidget = entity.getComponent(Widget.class);
        if (containerWidget == null) { // no widget to position against: only lay out the children
            for (Entity child : entity.getChildren()) {
                layout(child, delta);
                child.setChildrenEnabled(false);
            }
            return;
        }

        for (Entity child : entity.getChildren()) {
            // lay out the child's own subtree first
            layout(child, delta);
            // Each child must carry a Widget, since it is used with no null check. Unlike the flow
            // and grid passes, sizes here ignore getScale.
            Widget childWidget = child.getComponent(Widget.class);
            Alignment childLayout = child.getComponent(Alignment.class);
            float offsetX = containerWidget.getX();
            float offsetY = containerWidget.getY();
            if (childLayout != null) {
                Vector3d childPadding = childLayout.getAlign();
                Vector3d childMargin = childLayout.getOrigin();
                Vector3f childPos = childLayout.getOffset();
                // handle container-relative positioning
                float parentWidth = containerWidget.getScaledWidth();
                float parentHeight = containerWidget.getScaledHeight();
                float childWidth = childWidget.getScaledWidth();
                float childHeight = childWidget.getScaledHeight();
                // handle positioning
                if (childPadding != null) {
                    // Each term is truncated to int separately. With a parent 200 wide, a child 50
                    // wide, align 0.5, origin 0.5 and offset 3, the child lands at 75 - 25 + 3 =
                    // 53 past the parent's x.
                    offsetX += (int)((parentWidth - childWidth) * childPadding.x);
                    offsetY += (int)((parentHeight - childHeight) * childPadding.y);
                }
                if (childMargin != null) {
                    offsetX -= (int)(childWidth * childMargin.x);
                    offsetY -= (int)(childHeight * childMargin.y);
                }
                if (childPos != null) {
                    offsetX += (int)childPos.x;
                    offsetY += (int)childPos.y;
                }
            }

            childWidget.setPosition(offsetX, offsetY);
            child.setChildrenEnabled(false);
        }
    }

    /**
     * Measures all children, optionally resizes the container, aligns the whole block inside it,
     * then stacks the children along the flow axis and aligns each one across it.
     */
    public void layoutFlow(Widget containerWidget, Entity entity, Layout anchor, float delta) {
        ArrayList<Entity> children = entity.getChildren();
        double padding = anchor.getInset(); // internal padding
        double spacing = anchor.getSpacing(); // spacing between children

        int paddedWidth = 0;
        int paddedHeight = 0;
        
        boolean isHorizontal = anchor.isHorizontal();

        int count = children.size();
        // Each child's subtree is laid out before its size is read, so children that resize
        // themselves are measured at their new size.
        for (int i = 0; i < count; i++) {
            Entity child = children.get(i);
            layout(child, delta);
            Widget childWidget = child.getComponent(Widget.class);
            
            // widget can be scaled for different effects so use scaled values instead
            int childWidth = (int)(childWidget.getScaledWidth() * childWidget.getScale());
            int childHeight = (int)(childWidget.getScaledHeight() * childWidget.getScale());

            // sum sizes along the flow direction, take the largest across it
            if (isHorizontal) {
                paddedWidth += childWidth;

                if (i < count - 1) { // add spacing except after last child
                    paddedWidth += (int)spacing;
                }

                paddedHeight = Math.max(paddedHeight, childHeight);
            } else {
                paddedHeight += childHeight;

                if (i < count - 1) { // add spacing except after last child
                    paddedHeight += (int)spacing;
                }

                paddedWidth = Math.max(paddedWidth, childWidth);
            }
        }

        // Horizontal example: children 30 and 50 wide and 10 and 20 high, with spacing 4 and
        // padding 2, give 30 + 4 + 50 + 4 = 88 by 20 + 4 = 24.
        paddedWidth += ((int)padding * 2);
        paddedHeight += ((int)padding * 2);

        if (anchor.isScaledArea()) {
            containerWidget.setBounds(containerWidget.getX(), containerWidget.getY(), paddedWidth, paddedHeight);
        }

        float alignOffset = 0;
        // shift children when the content is larger than the container
        if (anchor.isScrollEnabled()) {
            // Only overflow along the flow axis scrolls. At progress 1 the content shifts back by
            // the full overflow, and content that fits never shifts.
            float dimDiff = isHorizontal ? paddedWidth - containerWidget.getScaledWidth() : paddedHeight - containerWidget.getScaledHeight();
            if (dimDiff > 0) {
                alignOffset = dimDiff * anchor.getScrollProgress();
            }
        }

        Alignment anchorOffsets = anchor.getAlignment();

        // The cursor starts inside the padding and then moves along the flow axis as children are
        // placed.
        float offsetX = containerWidget.getX() + (int)padding;
        float offsetY = containerWidget.getY() + (int)padding;

        if (anchorOffsets != null) {
            Vector3d anchorPadding = anchorOffsets.getAlign();
            Vector3d anchorMargin = anchorOffsets.getOrigin();
            Vector3f anchorPos = anchorOffsets.getOffset();
            // handle container-relative positioning
            float parentWidth = containerWidget.getScaledWidth();
            float parentHeight = containerWidget.getScaledHeight();
            // handle positioning
            if (anchorPadding != null) {
                // Aligns the whole measured block within the container in the same way
                // layoutChildren aligns a single child, using the padded content size in place of
                // the child's size.
                offsetX += (int)((parentWidth - paddedWidth) * anchorPadding.x);
                offsetY += (int)((parentHeight - paddedHeight) * anchorPadding.y);
            }
            if (anchorMargin != null) {
                offsetX -= (int)(paddedWidth * anchorMargin.x);
                offsetY -= (int)(paddedHeight * anchorMargin.y);
            }
            if (anchorPos != null) {
                offsetX += (int)anchorPos.x;
                offsetY += (int)anchorPos.y;
            }
        }

        for (Entity child : children) {
            Widget childWidget = child.getComponent(Widget.class);
        
            int childWidth = (int)(childWidget.getScaledWidth() * childWidget.getScale());
            int childHeight = (int)(childWidget.getScaledHeight() * childWidget.getScale());

            int childOffsetX = 0, childOffsetY = 0;

            Alignment childLayout = child.getComponent(Alignment.class);
            Vector3d childPadding = null;
            Vector3d childMargin = null;
            Vector3f childPos = null;
            if (childLayout != null) {
                childPadding = childLayout.getAlign();
                childMargin = childLayout.getOrigin();
                childPos = childLayout.getOffset();
            }
            // the child's own placement wins over the container's
            Vector3d anchorChildMargin = (anchorOffsets != null) ? anchorOffsets.getOrigin() : null;
            // The child's align and origin override the container's for that axis only. For
            // example, with a padded height of 24, a child 10 high, align 0.5 and origin 0, the
            // child is placed 7 down.
            if (isHorizontal)
            {
                // align vertically within the row
                childOffsetY = (int)((paddedHeight - childHeight) * (
                    childPadding != null ? (float)childPadding.y : 
                        (anchorOffsets != null && anchorOffsets.getAlign() != null) ? (float)anchorOffsets.getAlign().y : 0
                    ) - (childHeight * (
                        childMargin != null ? (float)childMargin.y :
                            anchorChildMargin != null ? (float)anchorChildMargin.y : 0)
                    ));
            }
            else
            {
                // align horizontally within the column
                childOffsetX = (int)((paddedWidth - childWidth) * (
                    childPadding != null ? (float)childPadding.x : 
                        (anchorOffsets != null && anchorOffsets.getAlign() != null) ? (float)anchorOffsets.getAlign().x : 0
                    ) - (childWidth * (
                        childMargin != null ? (float)childMargin.x :
                            anchorChildMargin != null ? (float)anchorChildMargin.x : 0
                    )));
            }
            // A child's own offset applies on both axes, after the cross-axis alignment.
            if (childPos != null) {
                childOffsetX += (int)childPos.x;
                childOffsetY += (int)childPos.y;
            }

            if (isHorizontal)
            {
                // The scroll shift is subtracted only on the flow axis. The cursor advances by the
                // scaled size plus the spacing, truncated to int.
                childWidget.setPosition((int)(offsetX - alignOffset) + childOffsetX, offsetY + childOffsetY);
                offsetX += (int)(childWidth + spacing);
            }
            else
            {
                childWidget.setPosition(offsetX + childOffsetX, (int)(offsetY - alignOffset) + childOffsetY);
                offsetY += (int)(childHeight + spacing);
            }

            child.setChildrenEnabled(false);
        }
    }

    /** A disabled entity's widget dimmed by a half-transparent dark veil. */
    public void drawDisabled(Entity entity, float partialTicks) {
        Widget widget = entity.getComponent(Widget.class);
        // Entities without a Widget draw nothing.
        if (widget != null) {
            ShapeRenderer.drawBackground(widget, new Color(0.0, 0.0, 0.0, 0.5));
        }
    }
}
