/*
 * Pairs a name with a LogLevel, set in the constructor and exposed through two getters.
 */
package gui;

public class LogEntry 
{
	private String name;
	private LogLevel value;
	
	public LogEntry(String name, LogLevel value) 
	{
		this.name = name;
		this.value = value;
	}
	
	public String getName() 
	{
		return this.name;
	}
	public LogLevel getValue() 
	{
		return this.value;
	}
}
