package gui;

public class ClientMessageDispatcher {

	public static void dispatch(ClientUpdateMessage message) {}

}
