// Stand-in server: the one list of route areas; a module adds its area here with one line.
package standin.routes;

import java.util.Arrays;
import java.util.List;

import standin.Routes;

public final class AllRoutes {
    private AllRoutes() {
    }

    public static List<Routes> create() {
        return Arrays.asList(
                new FileRoutes(),
                new MessageRoutes(),
                new CommentRoutes(),
                new TopicRoutes(),
                new AssociationRoutes(),
                new UCenterRoutes(),
                new LoginRoutes(),
                new HomeRoutes(),
                new ChatRoomRoutes(),
                new ImRoutes(),
                new WorkRoutes(),
                new OrderRoutes(),
                new FmRecordRoutes(),
                new FmRoutes(),
                new MineRoutes(),
                new PayRoutes(),
                new LiveSdkRoutes(),
                new ApplyLiveRoutes(),
                new CallRoutes(),
                new YouthRoutes(),
                new AnswerRoutes(),
                new CouponRoutes(),
                new LiveRoutes(),
                new MineHomeRoutes(),
                new AudioRoomQuestionRoutes(),
                new AudioRoomToolsRoutes(),
                new AudioRoomSeatRoutes(),
                new AudioRoomOverRoutes(),
                new AudioRoomAnimRoutes(),
                new AudioRoomCoreRoutes(),
                new AudioRoomImRoutes(),
                new ZegoRoutes()
        );
    }
}
