package listener;

/**
 * Told which reward tier (its position in the list) the user tapped.
 */
public interface OnRewardItemClickListener {

    void onItemClick(int position);
}
