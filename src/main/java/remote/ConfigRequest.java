package remote;

/** Asks for the task platform's switch. */
public class ConfigRequest {
}
