package app.comic.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

public abstract class RewardViewModel extends ViewModel {

    public abstract LiveData getRewardsA();
    public abstract LiveData getRewardsB();
    public abstract LiveData getRewardsC();
    public abstract LiveData getRewardsD();
    public abstract LiveData getRewardsE();
    public abstract LiveData getRewardsF();
    public abstract LiveData getRewardsG();

    /**
     * Sets the active flag of the reward with this id.
     */
    public abstract void setRewardActive(long id, boolean active);
    public abstract LiveData getRewardsH();
    public abstract LiveData getRewardsI();
}
