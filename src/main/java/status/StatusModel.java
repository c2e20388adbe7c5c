package status;

/**
 * The status row of a list: 1 loading, 2 load failed, any other value empty.
 */
public class StatusModel {

    private int status;

    public StatusModel() {
    }

    public StatusModel(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
