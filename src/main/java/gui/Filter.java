/*
 * Keeps a filter text and a list of distinct labels, and reports whether the filter text appears
 * in none of them, ignoring case.
 */
package gui;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@Builder
@Data
@AllArgsConstructor
public class Filter {
    public String listenerFilter = "";
    public ArrayList<String> labels = new ArrayList<>();

    public void addLabel(String labelCandidate) {
        // Duplicate labels are skipped, with case-sensitive comparison.
        if (labels.contains(labelCandidate)) {
            return;
        }

        labels.add(labelCandidate);
    }

    // true when the filter text is set and appears in none of the labels
    public boolean matches() {
        if (listenerFilter.isEmpty()) {
            return false;
        }

        // This comes after the empty-filter test, so an empty filter gives false even with no
        // labels.
        if (labels.isEmpty()) {
            return true;
        }

        for (String label : labels) {
            if (label.toLowerCase().contains(listenerFilter.toLowerCase())) {
                return false;
            }
        }

        return true;
    }
}
