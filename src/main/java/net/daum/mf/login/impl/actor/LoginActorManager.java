package net.daum.mf.login.impl.actor;

/**
 * Holds the actor whose request runs now, so that a cancel reaches it.
 */
public final class LoginActorManager {

	private static final LoginActorManager instance = new LoginActorManager();

	private LoginActor currentActor;

	public static LoginActorManager getInstance() {
		return instance;
	}

	public synchronized void setCurrentActor(LoginActor actor) {
		currentActor = actor;
	}

	public void cancelCurrentActor() {
		LoginActor actor;
		synchronized (this) {
			actor = currentActor;
		}
		if (actor != null) {
			actor.cancel();
		}
	}
}
