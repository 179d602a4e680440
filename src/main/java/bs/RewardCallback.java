package bs;

/** What a shown rewarded ad reports: shown (onSuccess), the reward with the ad's ecpm, close, error. */
public interface RewardCallback {
    void onReward(float ecpm);

    void onError(String error);

    void onSuccess();

    void onClose();
}
