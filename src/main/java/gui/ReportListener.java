/*
 * Callback that receives a Classification together with a count of matches.
 */
package gui;

interface ReportListener {
    void onReport(Classification classification, int matchCount);
}
