package remote;

/** Asks which app versions the task platform serves. */
public class VersionRequest {
}
