package remote;

/** data: a JSON object from "V" plus a version name to "1" where the platform serves that version. */
public class ConfigResponse {
    public String data;
}
