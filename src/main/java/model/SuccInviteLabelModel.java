package model;

/**
 * The "invite teachers" label row of the topic publish-success list; it carries no data.
 */
public class SuccInviteLabelModel {
}
