package gui;

import java.util.ArrayList;
import java.util.List;

public class ChildListPanel extends BasePanel implements ListLayout {

    private List<RowItem> rowItems;
    private int maxDistance = 0;

    private boolean buttonTextTwo = false;

    private List<ChildListItem> items = new ArrayList<>();

    LayoutContext layoutContext;

    // Rebuilds the list items from the rows that carry the current default tag, stacked 80 apart.
    private void layoutItems(){
        items.clear();
        int y = 0;
        buttonTextTwo = false;

        // A null rowItems throws here.
        if(rowItems.isEmpty()) {
            return;
        }


        for(int j = 0; j < rowItems.size(); j++) {
            if (rowItems.get(j).getFilters().contains(layoutContext.getDefaultTag())) {

                // j is the index in rowItems, not among kept items: if rows 0 and 2 match, they
                // get 0 and 2 at y 0 and 80.
                ChildListItem childListItem = new ChildListItem(j, "",
                        (int)Dimens.dpX(432),
                        (int)Dimens.dp(328),
                        (int)Dimens.dp(355),
                        (int)Dimens.dp(64));

                childListItem.setY(y);
                childListItem.setRowItem(rowItems.get(j));
                childListItem.setTitle(rowItems.get(j).getTitle());
                childListItem.setIcon(rowItems.get(j).getIcon());

                if (childListItem.getDistance() == maxDistance)
                    childListItem.setSelected(true);
                else
                    childListItem.setSelected(false);

                y += 80;
                items.add(childListItem);
                // Stays true only once at least one row matches the tag, so an empty or fully
                // filtered list leaves it false.
                buttonTextTwo = true;
            }
        }
    }


}
