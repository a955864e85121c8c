/*
 * Holds one query challenge. On construction it records the creation time, copies four bytes from
 * the packet as a token, draws a random nonce and builds the reply bytes. isBefore compares the
 * creation time with a cutoff.
 */
package gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.net.DatagramPacket;
import java.security.SecureRandom;
import java.util.Date;
import net.minecraft.network.rcon.RConThreadQuery;

/**
 * Code concerning console query authentication challenges
 */
@SideOnly(Side.SERVER)
class QueryChallenge
{
	private long timestamp;
	private int nonce;
	private byte[] tokenBytes;
	private byte[] challengeBytes;
	private String tokenString;
	private static final String CLASS_ID = "CL_00001803";
	private static final SecureRandom RANDOM = new SecureRandom();

	public QueryChallenge(RConThreadQuery handler, DatagramPacket packet)
	{
		this.timestamp = new Date().getTime();
		byte[] data = packet.getData();
		this.tokenBytes = new byte[4];
		// Copies the bytes at offsets 3 through 6, so packet data shorter than 7 bytes throws
		// ArrayIndexOutOfBoundsException.
		tokenBytes[0] = data[3];
		tokenBytes[1] = data[4];
		tokenBytes[2] = data[5];
		tokenBytes[3] = data[6];
		this.tokenString = new String(tokenBytes);
		// The nonce falls in the range 0 to 16777215.
		this.nonce = RANDOM.nextInt(0x1000000);
		// The reply is a tab, the token text, the nonce in decimal and a NUL terminator. For
		// example, token "abcd" with nonce 42 gives "\tabcd42\0".
		this.challengeBytes = String.format("\t%s%d\0", new Object[] {
				this.tokenString, Integer.valueOf(this.nonce) }).getBytes();
	}

	public Boolean isBefore(long time)
	{
		// True only when the creation time is strictly earlier than the given millisecond time.
		return this.timestamp < time;
	}

	public int getNonce()
	{
		return nonce;
	}

	public byte[] getChallenge()
	{
		// Returns the stored array itself, so any change a caller makes alters this challenge.
		return this.challengeBytes;
	}

	public byte[] getTokenBytes()
	{
		return this.tokenBytes;
	}
}
