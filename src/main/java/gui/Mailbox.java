/*
 * Contract for a mutable collection of Letter objects that callers can add to, remove from, query,
 * list, clear and reorder with their own Comparator.
 */
package gui;

import java.util.Comparator;
import java.util.List;

/**
 * A protocol for interacting with mailboxes
 */
public interface Mailbox {
	public void addMail(Letter mail);
	public void removeMail(Letter mail);
	public boolean hasMail(Letter mail);
	public int getMailCount();
	public List<Letter> getMails();
	public void clearMails();
	public void sortMails(Comparator<Letter> sorter);
}
