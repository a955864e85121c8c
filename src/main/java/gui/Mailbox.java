package gui;

import java.util.Comparator;
import java.util.List;

/**
 * A protocol for interacting with mailboxes
 */
public interface Mailbox {
	public void addMail(Mail mail);
	public void removeMail(Mail mail);
	public boolean hasMail(Mail mail);
	public int getMailCount();
	public List<Mail> getMails();
	public void clearMails();
	/**
	 * The order comes entirely from the given comparator.
	 */
	public void sortMails(Comparator<Mail> sorter);
}
