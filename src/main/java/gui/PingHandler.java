package gui;

class PingHandler implements Callback
{
    private boolean finished;
    private static final String CL_STRING = "CL_00001807";
    final PingTarget target;
    final Connection connection;
    final String address;
    
    PingHandler(final ServerPinger pinger, final PingTarget target, final Connection connection, final String address) {
        this.target = target;
        this.connection = connection;
        this.address = address;
        this.finished = false;
    }
    
    @Override
    public void operationComplete(final StatusResponse response) {
        final ServerStatus status = response.getStatus();
        // Without a version, any earlier value on the target is kept.
        if (status.getVersion() != null) {
            this.target.version = String.valueOf(status.getVersion().getName());
        }
        // answer the status with a ping carrying the current time
        this.connection.send(new PingRequest(GameClock.currentTime()));
        // Set only after the ping is sent.
        this.finished = true;
    }

	@Override
	public void onFinished(Result result) {
		 this.connection.close(new Message("Finished"));
	}

	@Override
	public void onFailure(Failure failure) {
		// Logs only if no status response arrived, so failures after one are silent.
		if (!this.finished)
        {
            ServerPinger.LOGGER.error("Can't ping " + this.address + ": " + failure.getMessage());
        }
	}

	@Override
	public void onStateChange(Status status, Status newState) {
		// Any state other than STATUS throws.
		if (newState != Status.STATUS)
        {
            throw new UnsupportedOperationException("Unexpected change in protocol to " + newState);
        }
	}

	@Override
	public void onClose() {
	}

}
